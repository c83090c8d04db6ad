/*
 * Empty public class that declares no fields, methods or behaviour.
 */
package com.velsarix.creditscore.app;

public class DataBindingTriggerClass {
}
