/*
 * Contract for bus subscribers: each one exposes an int id that keys its subscriptions in RxBus.
 */
package co.solvaza.library.managers;

/**
 * Anything that subscribes on {@link RxBus}: its subscriptions are kept in RxBus.tracking under
 * this id and disposed by RxBus.unRegister. Written in Java so that Kotlin callers can both
 * override getViewUUID() and read it as viewUUID.
 */
public interface RxBusListener {
    int getViewUUID();
}
