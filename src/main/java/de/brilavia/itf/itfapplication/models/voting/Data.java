package de.brilavia.itf.itfapplication.models.voting;

/**
 * The "data" block of the voting init reply; nothing reads its content.
 */
public class Data {
}
