/*
 * Turns NavManager's attach and detach callbacks for one page into a stream of lifecycle events
 * for RxJava observers. Each subscription gets its own PageLifecycleDisposable, which is both the
 * observer's handle and the NavListener registered with NavManager. Disposing it removes that
 * listener. Subscribing must happen on the main thread, and the stream never completes by itself.
 */
package com.cydarex.jyh.util.dispose;

import com.valnolor.cpb.navigation.NavManager;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.commonlib.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public class PageLifecycleObservable extends Observable<PageLifecycleEvent> {

    /**
     * Compared by identity with NavManager's current page and with the pages it reports.
     */
    private final NavPage page;

    public PageLifecycleObservable(NavPage page) {
        this.page = page;
    }

    @Override
    protected void subscribeActual(final Observer<? super PageLifecycleEvent> observer) {
        // Reports the error and returns, so no listener is subscribed off the main thread.
        if (!ThreadUtils.isMainThread()) {
            observer.onError(new IllegalStateException(
                    "A page can only be bound to on the main thread!"));
            return;
        }

        // A new disposable per subscriber, so each subscriber adds and later removes its own
        // listener.
        PageLifecycleDisposable disposable = new PageLifecycleDisposable(page, observer);
        observer.onSubscribe(disposable);

        // Emits ACTIVATED after onSubscribe when the page is already current, so a late
        // subscriber still sees the start state.
        if (NavManager.getCurrentPage() == page) {
            observer.onNext(PageLifecycleEvent.ACTIVATED);
        }

        // Added last, after onSubscribe, so page events reach the observer only once it holds the
        // disposable.
        NavManager.addListener(disposable);
    }

    private static final class PageLifecycleDisposable extends MainThreadDisposable implements NavManager.NavListener {
        private final NavPage page;
        private final Observer<? super PageLifecycleEvent> observer;

        PageLifecycleDisposable(NavPage page, Observer<? super PageLifecycleEvent> observer) {
            this.page = page;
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
            // Drops events once the subscriber has disposed, even if the listener has not yet been
            // removed.
            if(!isDisposed()){
                observer.onNext(PageLifecycleEvent.ACTIVATED);
            }
        }

        @Override
        public void onDetached(NavPage nav) {
            if(!isDisposed()){
                observer.onNext(PageLifecycleEvent.RELEASED);
            }
        }

        @Override
        public boolean shouldNotify(NavPage nav) {
            // Identity filter: only the page this disposable was built for counts.
            return nav == page;
        }
    };
}
