/*
 * Names three dialog outcomes: confirm button, dismiss button, or a dismiss behaviour firing.
 */
package unnamed;

public enum DialogEvent {
   OnConfirmBtnClick,
   OnDismissBtnClick,
   OnDismissBehaviorTrigger;
}
