/*
 * Holds the views of the face-pay result screen, each passed in already found and kept in a final
 * field. The class does no lookup, inflation or checking of its own, so whoever builds it must
 * supply the right views.
 */
package unnamed;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.soltafen.merchant.view.JkoTemplateLayout;

/**
 * View binding of activity_face_pay_result: the payment summary and its breakdown rows.
 */
public final class FacePayResultBinding {
    public final ConstraintLayout root;
    public final TextView activityInfo;
    /**
     * This and the other Groups let a single visibility call show or hide a whole set of
     * constrained views, such as a breakdown row with its label and value.
     */
    public final Group bateGroup;
    public final TextView bateNumber;
    public final TextView bottomBtnOk;
    public final JkoTemplateLayout container;
    /**
     * creditCardGroup and creditCardNumber pair a group with the text it shows, the same way
     * bateGroup and bateNumber do.
     */
    public final Group creditCardGroup;
    public final TextView creditCardNumber;
    public final Group detailJkosActivityGroup;
    public final TextView detailJkosActivityValue;
    /**
     * detailJkosCoinValue has no group field of its own, unlike the store and activity rows, so it
     * cannot be hidden through a group here.
     */
    public final TextView detailJkosCoinValue;
    public final TextView detailOrderPriceValue;
    public final TextView detailPayPriceValue;
    public final Group detailStoreActivityGroup;
    public final TextView detailStoreActivityValue;
    public final Group storeActivityGroup;
    public final TextView subtitleOrderPrice;
    public final TextView subtitleStoreActivityDiscountMoney;
    public final ScrollView successLayoutV2;

    /**
     * Each argument maps one to one onto the field of the same name. Nothing is checked, so
     * passing null leaves that field null.
     */
    public FacePayResultBinding(ConstraintLayout root, TextView activityInfo, Group bateGroup, TextView bateNumber,
            TextView bottomBtnOk, JkoTemplateLayout container, Group creditCardGroup, TextView creditCardNumber,
            Group detailJkosActivityGroup, TextView detailJkosActivityValue, TextView detailJkosCoinValue,
            TextView detailOrderPriceValue, TextView detailPayPriceValue, Group detailStoreActivityGroup,
            TextView detailStoreActivityValue, Group storeActivityGroup, TextView subtitleOrderPrice,
            TextView subtitleStoreActivityDiscountMoney, ScrollView successLayoutV2) {
        this.root = root;
        this.activityInfo = activityInfo;
        this.bateGroup = bateGroup;
        this.bateNumber = bateNumber;
        this.bottomBtnOk = bottomBtnOk;
        this.container = container;
        this.creditCardGroup = creditCardGroup;
        this.creditCardNumber = creditCardNumber;
        this.detailJkosActivityGroup = detailJkosActivityGroup;
        this.detailJkosActivityValue = detailJkosActivityValue;
        this.detailJkosCoinValue = detailJkosCoinValue;
        this.detailOrderPriceValue = detailOrderPriceValue;
        this.detailPayPriceValue = detailPayPriceValue;
        this.detailStoreActivityGroup = detailStoreActivityGroup;
        this.detailStoreActivityValue = detailStoreActivityValue;
        this.storeActivityGroup = storeActivityGroup;
        this.subtitleOrderPrice = subtitleOrderPrice;
        this.subtitleStoreActivityDiscountMoney = subtitleStoreActivityDiscountMoney;
        this.successLayoutV2 = successLayoutV2;
    }
}
