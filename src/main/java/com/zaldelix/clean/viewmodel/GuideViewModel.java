/*
 * Reads a list of guide entries from the guide.json asset on an IO thread and publishes it. It
 * then starts a once-per-second counter that exposes a running size total, an entry count and a
 * progress index as LiveData on the main thread. loadGuideList calls startCounting only after
 * setting guides, and startCounting reads guides.getValue() on each tick, so it depends on that
 * order. totalSize and guideCount are written inside map, off the main thread, and read in the
 * subscriber on the main thread.
 */
package com.zaldelix.clean.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldelix.clean.model.GuideModel;
import dialog.LoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GuideViewModel extends AndroidViewModel {
    /**
     * Null until loadGuideList completes. A failed read stores an empty list, not null, so the
     * load is not retried.
     */
    private MutableLiveData<List<GuideModel>> guides = new MutableLiveData<>();
    private MutableLiveData<Integer> progress = new MutableLiveData<>();
    private MutableLiveData<String> sizeText = new MutableLiveData<>();
    private MutableLiveData<Integer> count = new MutableLiveData<>();
    private LoadingDialog loadingDialog;

    public GuideViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sum of the size fields of the entries counted so far in the current run, shown with an MB
     * suffix through sizeText.
     */
    private  int totalSize;
    private  int guideCount;

    private void dismissDialog(){
        if (loadingDialog!=null&&loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    private void showDialog(Context context){
        if (loadingDialog==null)
            loadingDialog=new LoadingDialog(context);
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    public MutableLiveData<Integer> getProgress() {
        return progress;
    }

    public  MutableLiveData<Integer> getCount(){
        return count;
    }

    @SuppressLint("CheckResult")
    public void startCounting(){
        // Without a list there is nothing to count. Each call resets both totals to zero before
        // the ticks begin.
        if (guides.getValue()==null) return;
        totalSize = 0;
        guideCount = 0;
         // Emits ticks 0 through 7, the first at once and then one per second, so at most the
         // first eight guides are counted and progress ends at 7. For example, with five guides,
         // ticks 5 to 7 leave sizeText and count at the five-entry values while progress still
         // rises to 7.
         Observable.interval(0,1,TimeUnit.SECONDS)
                .take(8)
                .map(tick -> {
                    List<GuideModel> guideList=guides.getValue();
                    // tick is a long, and toIntExact would throw only past the int range, which
                    // eight ticks never reach.
                    int index=Math.toIntExact(tick);
                    // Indexes past the end of the list are skipped, which is what lets lists
                    // shorter than eight entries work.
                    if (guideList!=null&&guideList.size()>index){
                        totalSize+=guideList.get(index).size;
                        guideCount++;
                    }
                   return index;
         //计算后将进度提交
         })
        //使用io线程，只负责数据处理，不执行任何ui操作
        .subscribeOn(Schedulers.io())
        //因为我们需要更新ui，把线程转到主线程
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(index->{
            //更新内存数值
            sizeText.setValue(totalSize +"MB");
            //更新步数
            count.setValue(guideCount);
            //更新进度,这里恰好一一对应
            progress.setValue(index);
        });

    }

    public MutableLiveData<String> getSizeText() {
        return sizeText;
    }

    @SuppressLint("CheckResult")
    public void loadGuideList(Context context){
        // Runs only once per ViewModel. An empty list from a failed read also counts as loaded.
        if (guides.getValue()!=null) return;

        //数据来源是异步的，所以用rxjava
        Observable.just("guide.json")
                .map(assetsFilePath->{
                    Gson gson=new Gson();
                    //从assets目录读取文件
                    try (InputStreamReader reader=new InputStreamReader(getApplication().getAssets().open(assetsFilePath))) {
                        //读取并转换成列表数据
                        return (List<GuideModel>) gson.fromJson(reader,new TypeToken<List<GuideModel>>(){}.getType());
                    }catch (Exception e){
                        e.printStackTrace();
                        //返回空列表，意味着没有数据
                        return new ArrayList<GuideModel>();
                    }
                })
                //声明执行线程为io线程，仅负责数据读取
                .subscribeOn(Schedulers.io())
                //声明响应线程为主线程
                .observeOn(AndroidSchedulers.mainThread())
                //更新ui并开始计数
                .subscribe(guideModels -> {
                    // setValue comes first so that the null check in startCounting sees the new
                    // list.
                    guides.setValue(guideModels);
                    startCounting();
                });
    }

    public MutableLiveData<List<GuideModel>> getGuides() {
        return guides;
    }
}
