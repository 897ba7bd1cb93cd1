/*
 * Gson model of three keys: a numeric code, a message and the PayloadLogin under payload.
 */
package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of login, register, token check and the user updates. The whole object is what is stored
 * as JSON under "User_Info".
 */
public class LoginResponce {

    /**
     * Boxed, so an answer without code leaves this null, and unboxing that null into an int throws
     * NullPointerException.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the answer has no payload key.
     */
    @SerializedName("payload")
    @Expose
    private PayloadLogin payload;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PayloadLogin getPayload() {
        return payload;
    }

    public void setPayload(PayloadLogin payload) {
        this.payload = payload;
    }

    /**
     * Lists all three fields; payload goes through its own toString, or prints as null when
     * absent.
     */
    @Override
    public String toString() {
        return "LoginResponce{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", payload=" + payload +
                '}';
    }
}
