// Stand-in for com.github.pwittchen.networkevents.library.BusWrapper (NetworkEvents library, not
// served by any registry): the event bus that connectivity changes are posted to.
package com.github.pwittchen.networkevents.library;

public interface BusWrapper {
    void register(Object object);

    void unregister(Object object);

    void post(Object event);
}
