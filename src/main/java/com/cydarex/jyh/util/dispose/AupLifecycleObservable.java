package com.cydarex.jyh.util.dispose;

import com.valnolor.cpb.navigation.NavManager;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.commonlib.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public class AupLifecycleObservable extends Observable<AupLifecycleEvent> {

    private final NavPage aup;

    public AupLifecycleObservable(NavPage aup) {
        this.aup = aup;
    }

    @Override
    protected void subscribeActual(final Observer<? super AupLifecycleEvent> observer) {
        // Reports the error and returns, so no listener is subscribed off the main thread.
        if (!ThreadUtils.isMainThread()) {
            observer.onError(new IllegalStateException(
                    "Aup can only be bound to on the main thread!"));
            return;
        }

        AupLifecycleDisposable disposable = new AupLifecycleDisposable(aup, observer);
        observer.onSubscribe(disposable);

        // Emits ACTIVATED after onSubscribe when the page is already current, so a late
        // subscriber still sees the start state.
        if (NavManager.getCurrentPage() == aup) {
            observer.onNext(AupLifecycleEvent.ACTIVATED);
        }

        // Added last, after onSubscribe, so page events reach the observer only once it holds the
        // disposable.
        NavManager.addListener(disposable);
    }

    private static final class AupLifecycleDisposable extends MainThreadDisposable implements NavManager.NavListener {
        private final NavPage aup;
        private final Observer<? super AupLifecycleEvent> observer;

        AupLifecycleDisposable(NavPage aup, Observer<? super AupLifecycleEvent> observer) {
            this.aup = aup;
            this.observer = observer;
        }

        /**
         * MainThreadDisposable runs this on the main thread, keeping listener removal on the same
         * thread that added it.
         */
        @Override protected void onDispose() {
            NavManager.removeListener(this);
        }

        @Override
        public void onAttached(NavPage nav) {
            if(!isDisposed()){
                observer.onNext(AupLifecycleEvent.ACTIVATED);
            }
        }

        @Override
        public void onDetached(NavPage nav) {
            if(!isDisposed()){
                observer.onNext(AupLifecycleEvent.RELEASED);
            }
        }

        @Override
        public boolean shouldNotify(NavPage nav) {
            return nav == aup;
        }
    };
}
