package de.brilavia.itf.itfapplication.models.registration;

/**
 * A message of the registration reply's "msgs"; nothing reads its content.
 */
public class ErrorMessage {
}
