// Stand-in for the Twitter sign-in library, which cannot be had here.
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
