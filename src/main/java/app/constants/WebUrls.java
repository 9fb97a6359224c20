/*
 * Holds web address constants; fields in an interface are implicitly public static final, so
 * callers read them without an instance.
 */
package app.constants;

public interface WebUrls {
    String baseUrl = "https://service.example";
    /*用户协议H5地址*/
    String userAgreementUrl = "https://service.example/用户协议.html";
    /*隐私政策H5URL*/
    String privacyPolicyUrl = "https://service.example/隐私政策.html";
    /**
     * Built from baseUrl, so changing baseUrl also moves both article addresses, but not the
     * agreement and policy ones above.
     */
    String imageTextUrl = baseUrl + "/imageText";
    String articleSixUrl = imageTextUrl + "/article/six";
    String articleSevenUrl = imageTextUrl + "/article/seven";
}
