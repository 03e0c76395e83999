package com.cydarex.jyh.util.dispose;

import com.valnolor.cpb.navigation.NavPage;
import com.uber.autodispose.LifecycleScopeProvider;
import com.uber.autodispose.OutsideLifecycleException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class AupScopeProvider implements LifecycleScopeProvider {


    /**
     * Maps each start event to its end event; from ACTIVATED the scope ends at RELEASED.
     */
    public static final Function<AupLifecycleEvent, AupLifecycleEvent> activatedToReleased =
            new Function<AupLifecycleEvent, AupLifecycleEvent>() {
                @Override public AupLifecycleEvent apply(AupLifecycleEvent aupLifecycleEvent) throws Exception {
                    switch (aupLifecycleEvent) {
                        case ACTIVATED:
                            return AupLifecycleEvent.RELEASED;
                    }
                    // Subscribing while the page is already released is rejected rather than given
                    // an immediate end.
                    throw new OutsideLifecycleException("aup is not activated");
                }
            };

    private final AupLifecycleObservable lifecycleObservable;
    private final NavPage aup;

    public AupScopeProvider(NavPage aup) {
        this.aup = aup;
        lifecycleObservable = new AupLifecycleObservable(aup);
    }

    @Override
    public Object peekLifecycle() {
        return currentEvent();
    }

    @Override
    public Observable<AupLifecycleEvent> lifecycle() {
        return lifecycleObservable;
    }

    @Override
    public Function<AupLifecycleEvent, AupLifecycleEvent> correspondingEvents() {
        return activatedToReleased;
    }

    public AupLifecycleEvent currentEvent() {
        return AupLifecycleEvent.check(aup);
    }

    /**
     * 构建一个{@link AupScopeProvider}
     * @param aup
     * @return
     */
    public static AupScopeProvider create(NavPage aup) {
        // Fails early here instead of later when the navigation state is compared.
        if (aup == null) {
            throw new NullPointerException("aup == null");
        }
        return new AupScopeProvider(aup);
    }
}
