#!/usr/bin/env bash
# Unpacks the AARs onto the classpath and runs Debian's aapt: R.java for the app, the real UI and the
# AARs, and target/android/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/../.."
B=$PWD/target; AAR=$B/aar; FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p $B/classes $B/test-classes/com/android/tools $B/generated-sources/r $B/android src/main/assets
unpack() { mkdir -p "$2" && (cd "$2" && jar xf "$1"); }
for scope in compile runtime provided test; do
  [ -d $AAR/$scope ] || continue
  out=$B/classes; [ $scope = test ] && out=$B/test-classes
  for a in $AAR/$scope/*.aar; do
    d=${a%.aar}; [ -d $d ] && [ $d -nt $a ] && continue
    rm -rf $d; unpack $a $d
    for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unpack $j $out; done
    # AAPT2-era values that aapt v1 rejects: <id name=".."/> shorthand, and format= on android: attrs
    [ -d $d/res ] && find $d/res -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '/name="android:/ s# format="[^"]*"##' {} +
    touch $d
  done
done
rm -rf $B/classes/META-INF $B/test-classes/META-INF
RES=(-S src/main/res); PKGS=com.zaldelix.clean
for d in $AAR/compile/*/ $AAR/runtime/*/; do d=${d%/}
  [ -d $d/res ] || continue
  RES+=(-S $d/res)
  PKGS+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" -A src/main/assets \
  -I $FW -J $B/generated-sources/r --extra-packages $PKGS -F $B/android/resources.ap_
cat > $B/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$B/android/resources.ap_
android_custom_package=com.pellaria.qingli
P
