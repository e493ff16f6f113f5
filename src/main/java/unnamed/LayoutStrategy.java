package unnamed;

import talverio.CupPinpadListener;

/**
 * Many unrelated interfaces share this one class. The kind a built file uses: 21, the PIN outcome
 * that CheckCardListenerStub posts to the pinpad for a CUP card's sale or pre-authorization (a
 * completed entry goes on as SUCCESS, a cancel or a pinpad error as FAIL). The first commit names
 * the interface but not its three methods; the whole class waits in
 * unbuilt/src/main/java/unnamed/LayoutStrategy.java.
 */
public class LayoutStrategy implements CupPinpadListener {
    // Selects which behaviour this shared instance provides.
    public final int kind;

    public LayoutStrategy(int i) {
        this.kind = i;
    }

    @Override
    public void onPinEntryComplete() {
        EmvCardFlow.emitter.onNext("SUCCESS");
    }

    @Override
    public void onPinEntryCancel() {
        EmvCardFlow.emitter.onNext("FAIL");
    }

    @Override
    public void onPinpadError() {
        EmvCardFlow.emitter.onNext("FAIL");
    }
}
