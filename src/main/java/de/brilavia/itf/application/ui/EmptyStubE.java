/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package de.brilavia.itf.application.ui;

public final class EmptyStubE {
}
