/*
 * Declares no methods, so it defines no requests and serves only as a type.
 */
package com.mellelio.creditscore.app.ads;

public interface RetrofitService {
}
