/*
 * Carries no data; receivers can tell it apart only by its type.
 */
package com.tellavik.suncar.event;

public class FinishEvent {
}
