package com.tellavik.suncar.event;

public class EventUserPhoneType {

    private String phone;

    public EventUserPhoneType(String phone) {
        this.phone = phone;
    }
}
