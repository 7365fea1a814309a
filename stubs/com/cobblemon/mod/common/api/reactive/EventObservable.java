// Stand-in for Cobblemon 1.6: an event with handlers by priority.
package com.cobblemon.mod.common.api.reactive;

import java.util.*;
import java.util.function.Consumer;
import com.cobblemon.mod.common.api.Priority;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EventObservable<T> {
    private record Subscription<T>(Priority priority, Consumer<T> handler) {
    }

    private final List<Subscription<T>> subscriptions = new ArrayList<>();

    public void subscribe(Priority priority, Function1<T, Unit> handler) {
        subscriptions.add(new Subscription<>(priority, handler::invoke));
        subscriptions.sort(Comparator.comparing(Subscription::priority));
    }

    public T post(T event) {
        List.copyOf(subscriptions).forEach(subscription -> subscription.handler().accept(event));
        return event;
    }
}
