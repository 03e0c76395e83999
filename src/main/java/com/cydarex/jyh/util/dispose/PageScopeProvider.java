/*
 * AutoDispose scope for a navigation page. lifecycle() supplies PageLifecycleObservable events,
 * peekLifecycle reads the current state through PageLifecycleEvent.check, and correspondingEvents
 * pairs ACTIVATED with RELEASED. A subscription bound while the page is current ends at the next
 * RELEASED event. Binding while the page is not current is refused with OutsideLifecycleException.
 */
package com.cydarex.jyh.util.dispose;

import com.valnolor.cpb.navigation.NavPage;
import com.uber.autodispose.LifecycleScopeProvider;
import com.uber.autodispose.OutsideLifecycleException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class PageScopeProvider implements LifecycleScopeProvider {


    /**
     * Maps each start event to its end event; from ACTIVATED the scope ends at RELEASED.
     */
    public static final Function<PageLifecycleEvent, PageLifecycleEvent> activatedToReleased =
            new Function<PageLifecycleEvent, PageLifecycleEvent>() {
                @Override public PageLifecycleEvent apply(PageLifecycleEvent pageLifecycleEvent) throws Exception {
                    switch (pageLifecycleEvent) {
                        case ACTIVATED:
                            return PageLifecycleEvent.RELEASED;
                    }
                    // Subscribing while the page is already released is rejected rather than given
                    // an immediate end.
                    throw new OutsideLifecycleException("page is not activated");
                }
            };

    /**
     * One observable for every subscription made through this provider; each subscriber still gets
     * its own listener when it subscribes.
     */
    private final PageLifecycleObservable lifecycleObservable;
    private final NavPage page;

    public PageScopeProvider(NavPage page) {
        this.page = page;
        lifecycleObservable = new PageLifecycleObservable(page);
    }

    @Override
    public Object peekLifecycle() {
        // Computed on each call, not cached, so it reflects the navigation state at the moment of
        // binding.
        return currentEvent();
    }

    @Override
    public Observable<PageLifecycleEvent> lifecycle() {
        return lifecycleObservable;
    }

    @Override
    public Function<PageLifecycleEvent, PageLifecycleEvent> correspondingEvents() {
        return activatedToReleased;
    }

    public PageLifecycleEvent currentEvent() {
        return PageLifecycleEvent.check(page);
    }

    /**
     * 构建一个{@link PageScopeProvider}
     * @param page
     * @return
     */
    public static PageScopeProvider create(NavPage page) {
        // Fails early here instead of later when the navigation state is compared.
        if (page == null) {
            throw new NullPointerException("page == null");
        }
        return new PageScopeProvider(page);
    }
}
