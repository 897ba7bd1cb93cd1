/*
 * Provides one reusable RxJava transformer that moves subscription work onto one scheduler and
 * delivers results on another, for all five reactive types. Each apply overload applies the same
 * subscribeOn then observeOn pair, so a single instance can be passed to compose on a Completable,
 * Flowable, Maybe, Observable or Single. Subclasses only choose the two schedulers through the
 * constructor.
 */
package com.welrirex.accesapp.util.rx;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import org.reactivestreams.Publisher;

@SuppressWarnings("unused") abstract class SchedulerTransformer<T>
    implements ObservableTransformer<T, T>, SingleTransformer<T, T>, MaybeTransformer<T, T>,
    CompletableTransformer, FlowableTransformer<T, T> {

  /**
   * Scheduler on which the upstream subscription and its work run.
   */
  private Scheduler subscribeOnScheduler;
  /**
   * Scheduler on which downstream consumers receive items, completion and errors.
   */
  private Scheduler observeOnScheduler;

  SchedulerTransformer(Scheduler subscribeOnScheduler, Scheduler observeOnScheduler) {
    this.subscribeOnScheduler = subscribeOnScheduler;
    this.observeOnScheduler = observeOnScheduler;
  }

  @Override public CompletableSource apply(Completable upstream) {
    // observeOn comes last so that everything after the compose call is notified on
    // observeOnScheduler, whatever thread the upstream emitted on.
    return upstream.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler);
  }

  @Override public Publisher<T> apply(Flowable<T> upstream) {
    return upstream.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler);
  }

  @Override public MaybeSource<T> apply(Maybe<T> upstream) {
    return upstream.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler);
  }

  @Override public ObservableSource<T> apply(Observable<T> upstream) {
    return upstream.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler);
  }

  @Override public SingleSource<T> apply(Single<T> upstream) {
    return upstream.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler);
  }
}
