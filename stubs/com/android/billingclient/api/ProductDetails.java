// Stand-in for the Play Billing ProductDetails: the store stand-in has no products, so none is
// ever made; the members are those the app reads.
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
    private ProductDetails() {
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return null;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return null;
    }

    public static final class SubscriptionOfferDetails {
        private SubscriptionOfferDetails() {
        }

        /**
         * Null here and in the getters below, whereas in Play Billing the offer token, pricing
         * phases and formatted prices are non-null.
         */
        public String getOfferToken() {
            return null;
        }

        public PricingPhases getPricingPhases() {
            return null;
        }
    }

    public static final class PricingPhases {
        private PricingPhases() {
        }

        public List<PricingPhase> getPricingPhaseList() {
            return null;
        }
    }

    public static final class PricingPhase {
        private PricingPhase() {
        }

        public String getFormattedPrice() {
            return null;
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        private OneTimePurchaseOfferDetails() {
        }

        public String getFormattedPrice() {
            return null;
        }
    }
}
