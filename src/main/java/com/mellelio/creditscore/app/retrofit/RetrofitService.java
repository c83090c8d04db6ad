/*
 * Declares an empty public interface with no methods or constants.
 */
package com.mellelio.creditscore.app.retrofit;

public interface RetrofitService {
}
