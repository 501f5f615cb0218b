package ag.sportradar.sdk.core.controller;

import org.jetbrains.annotations.NotNull;

/**
 * Useful for handling cases when there is no sport specifics controller needed
 */
public final class VoidController implements SportSpecificsController<SportSpecificsDataLoader> {
   /**
    * Sole instance, as the constructor is private; compare against INSTANCE by identity.
    */
   @NotNull
   public static final VoidController INSTANCE = new VoidController();

   private VoidController() {
   }
}
