/*
 * Shared error hook that the repository callback interfaces extend; it receives an API label and
 * the failure message.
 */
package com.sellelor.poemhall.presenter;

interface ErrorCallback {

    void onError(String apiName, String msg);
}
