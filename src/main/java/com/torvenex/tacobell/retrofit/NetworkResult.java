package com.torvenex.tacobell.retrofit;

/**
 * State of a network load for LiveData observers: Loading, then Success with the body or Error
 * with a message.
 */
public abstract class NetworkResult<T> {

    private final T data;
    private final String message;

    private NetworkResult(T data, String message) {
        this.data = data;
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static final class Success<T> extends NetworkResult<T> {
        public Success(T data) {
            super(data, null);
        }
    }

    public static final class Error<T> extends NetworkResult<T> {
        public Error(String message) {
            super(null, message);
        }
    }

    public static final class Loading<T> extends NetworkResult<T> {
        public Loading() {
            super(null, null);
        }
    }
}
