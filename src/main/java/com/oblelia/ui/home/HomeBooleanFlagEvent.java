/*
 * Home event that carries a single boolean flag, fixed at construction.
 */
package com.oblelia.ui.home;

public final class HomeBooleanFlagEvent implements HomeEvent2 {
   public final boolean flag;

   public HomeBooleanFlagEvent(boolean flag) {
      this.flag = flag;
   }
}
