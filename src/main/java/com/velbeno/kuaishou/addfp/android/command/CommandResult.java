/*
 * Holds the outcome of one command, an integer result with success and error message text, and
 * renders all three on one line in toString.
 */
package com.velbeno.kuaishou.addfp.android.command;

import helpers.StringBuilderHelper;

public class CommandResult {

   public int result;
   public String successMsg;
   public String errorMsg;

   public CommandResult(int result, String successMsg, String errorMsg) {
      this.result = result;
      this.successMsg = successMsg;
      this.errorMsg = errorMsg;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("CommandResult{result=");
      sb.append(this.result);
      sb.append(", successMsg='");
      // The success message, its closing quote and the next label go through the helper in one
      // call; the error message is appended directly after.
      StringBuilderHelper.appendParts(sb, this.successMsg, '\'', ", errorMsg='");
      sb.append(this.errorMsg);
      sb.append('\'');
      sb.append('}');
      return sb.toString();
   }
}
