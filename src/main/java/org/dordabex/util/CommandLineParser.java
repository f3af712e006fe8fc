/*
 * Declares an empty public class whose only member is the implicit default constructor.
 */
package org.dordabex.util;

public class CommandLineParser {
}
