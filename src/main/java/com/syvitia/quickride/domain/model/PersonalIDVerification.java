package com.syvitia.quickride.domain.model;

/**
 * The type of verification done for a user.
 */
public enum  PersonalIDVerification {
        /**
         * getValue returns these fixed integers, not ordinal(). Keep them stable when adding or
         * reordering constants.
         */
        NONE(0),
        GOVERNMENT_ID(1),
        USER_ENDORSEMENT(2);

        private int value;

        PersonalIDVerification(int value) {
                this.value = value;
        }
        public int getValue() {
                return value;
        }

}
