/*
 * Callers subclass this with a concrete T, since HttpClient reads T from the subclass's generic
 * superclass and needs it fixed there.
 */
package com.sellelor.poemhall.request;

/**
 * Answer of one call. T is read from the subclass's type argument: a String T gets the raw body,
 * any other T the body parsed into it. msg is the raw body on success and the error text on failure.
 */
public abstract class ResponseCallback<T> {

    public abstract void onResult(boolean success, String msg, T response);
}
