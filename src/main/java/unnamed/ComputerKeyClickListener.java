/*
 * Handles clicks on an amount-entry keypad screen. Mode 0 only goes back; any other mode edits the
 * activity's shared input buffer, which holds the amount as a digit string and falls back to "0"
 * when emptied. Each click reads the buffer once, then applies backspace, enter, clear or a digit
 * key. It then redraws the number view from the buffer, swapping it with the hint view when the
 * amount returns to "0".
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.soltafen.merchant.ComputerActivity;

public final class ComputerKeyClickListener implements View.OnClickListener {
  /**
   * 0 makes every click call onBackPressed; any other value runs the keypad branch.
   */
  public final int mode;
  public final ComputerActivity activity;

  public ComputerKeyClickListener(ComputerActivity computerActivity, int i) {
    this.mode = i;
    this.activity = computerActivity;
  }

  @Override
  public final void onClick(View view) {
    int i = this.mode;
    ComputerActivity computerActivity = this.activity;
    switch (i) {
      case 0:
        computerActivity.onBackPressed();
        break;
      default:
        StringBuilder sb = computerActivity.input;
        // sb2 and length are taken before this click makes any edit, so the enter and 00 checks
        // below see the text as it was when the key was pressed.
        String sb2 = sb.toString();
        int length = sb2.length();
        if (view.getId() == computerActivity.binding.computerBack.getId()) {
          ActivityComputerBinding activityComputerBinding = computerActivity.binding;
          // Removing the only character would leave the buffer empty, so it is replaced by "0" and
          // the hint is shown instead; for example "5" becomes "0".
          if (length == 1) {
            activityComputerBinding.computerNumberHint.setVisibility(View.VISIBLE);
            computerActivity.binding.computerNumber.setVisibility(View.GONE);
            sb.deleteCharAt(0);
            sb.append("0");
          } else {
            activityComputerBinding.computerNumberHint.setVisibility(View.GONE);
            computerActivity.binding.computerNumber.setVisibility(View.VISIBLE);
            sb.deleteCharAt(length - 1);
          }
          computerActivity.binding.computerNumber.setText(sb.toString());
          break;
        } else if (view.getId() == computerActivity.binding.enter.getId()) {
          // An amount of "0" is refused with a message; any other text, such as "1500", is passed
          // on under the key checkoutMoney.
          if (!sb2.equals("0")) {
            Bundle bundle = new Bundle();
            bundle.putString("checkoutMoney", sb2);
            PageNavigator.openCheckout(computerActivity, bundle);
            break;
          } else {
            computerActivity.showMessage(
                computerActivity.getString(StringResources.payment_money_not_zero));
            break;
          }
        } else if (view.getId() == computerActivity.clearButton.getId()) {
          computerActivity.resetDisplay();
          break;
        } else if (length >= 7) {
          // Digit keys are ignored once the amount has seven characters.
          return;
        } else {
          // A lone "0" or "00" is dropped before appending, so pressing 5 on "0" gives "5" rather
          // than "05".
          if (length == 1 && sb2.equals("0")) {
            sb.deleteCharAt(0);
          } else if (length == 2 && sb2.equals("00")) {
            sb.delete(0, sb.length());
          }
          if (view.getId() == computerActivity.binding.num1.getId()) {
            sb.append("1");
          } else if (view.getId() == computerActivity.binding.num2.getId()) {
            sb.append("2");
          } else if (view.getId() == computerActivity.binding.num3.getId()) {
            sb.append("3");
          } else if (view.getId() == computerActivity.binding.num4.getId()) {
            sb.append("4");
          } else if (view.getId() == computerActivity.binding.num5.getId()) {
            sb.append("5");
          } else if (view.getId() == computerActivity.binding.num6.getId()) {
            sb.append("6");
          } else if (view.getId() == computerActivity.binding.num7.getId()) {
            sb.append("7");
          } else if (view.getId() == computerActivity.binding.num8.getId()) {
            sb.append("8");
          } else if (view.getId() == computerActivity.binding.num9.getId()) {
            sb.append("9");
          } else if (view.getId() == computerActivity.binding.num0.getId()) {
            sb.append("0");
          } else if (view.getId() == computerActivity.binding.num00.getId()) {
            // On "0" the buffer was just emptied above, so appending a single "0" restores "0"
            // instead of "00"; on "12" the result is "1200".
            if (length >= 1 && !sb2.equals("0")) {
              sb.append("00");
            } else {
              sb.append("0");
            }
          }
          // Runs for any key that reached this branch, even one that matches no digit id, so the
          // number view is always shown and refreshed.
          computerActivity.binding.computerNumberHint.setVisibility(View.GONE);
          computerActivity.binding.computerNumber.setVisibility(View.VISIBLE);
          computerActivity.binding.computerNumber.setText(sb.toString());
          break;
        }
    }
  }
}
