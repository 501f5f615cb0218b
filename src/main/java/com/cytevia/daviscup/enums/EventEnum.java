/*
 * An enum with a single constant, so a switch over it has one case.
 */
package com.cytevia.daviscup.enums;

public enum EventEnum
{
    DAVIS_CUP
}
