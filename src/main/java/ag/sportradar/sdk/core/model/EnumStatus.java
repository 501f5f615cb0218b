/*
 * A status whose type is a constant of enum E, declared non-null.
 */
package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.NotNull;

public interface EnumStatus<E extends Enum<E>> extends Status {

   @NotNull
   E getType();

}
