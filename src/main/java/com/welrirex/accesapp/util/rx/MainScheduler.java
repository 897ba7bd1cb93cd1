package com.welrirex.accesapp.util.rx;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the upstream work on the io scheduler and delivers results on Android's main thread.
 */
public class MainScheduler<T> extends SchedulerTransformer<T> {

    public MainScheduler() {
        super(Schedulers.io(), AndroidSchedulers.mainThread());
    }
}
