/*
 * Declares an empty public class; instances carry no state and offer no methods.
 */
package org.dordabex.util;

public class Config {
}
