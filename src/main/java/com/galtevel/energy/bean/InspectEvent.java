/*
 * Pairs an int event code with an optional payload of any type T, so one event class can carry
 * different objects.
 */
package com.galtevel.energy.bean;

public class InspectEvent<T> {

    private int code; //事件码
    private T eventObject; //携带的对象

    /**
     * Leaves eventObject null, so getEventObject returns null.
     */
    public InspectEvent(int code) {
        this.code = code;
    }

    public InspectEvent(int code, T eventObject) {
        this.code = code;
        this.eventObject = eventObject;
    }

    public int getCode() {
        return code;
    }

    public T getEventObject() {
        return eventObject;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setEventObject(T eventObject) {
        this.eventObject = eventObject;
    }
}
