package com.sollerio.crisper;

import android.app.Application;

/**
 * Billing is not part of this program, so no purchase is made here: the state stays unpaid (null).
 */
public class Crisper extends Application {

    /**
     * Non-null counts as paid; all three getters read this one field.
     */
    public Object premiumPurchase;

    public Object getPremiumPurchase() {
        return premiumPurchase;
    }

    public Object getAdFreeState() {
        return premiumPurchase;
    }

    public Object a() {
        return premiumPurchase;
    }
}
