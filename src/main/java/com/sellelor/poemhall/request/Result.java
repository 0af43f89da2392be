/*
 * Gson-filled envelope with no setters; in a failure envelope built by HttpClient, datas stays
 * null and message holds the error text.
 */
package com.sellelor.poemhall.request;

/**
 * The JSON envelope of every answer.
 */
public class Result<T> {

    private boolean success;
    private String message;
    private T datas;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getDatas() {
        return datas;
    }
}
