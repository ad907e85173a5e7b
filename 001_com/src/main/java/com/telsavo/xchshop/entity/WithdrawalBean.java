/*
 * Holds the parsed reply used before a withdrawal: the bank card record and a tips string. The
 * same shape serves both initial-withdraw replies.
 */
package com.telsavo.xchshop.entity;

/** Reply of POST /wanlshop/pay/initialWithdraw and POST /wanlshop/pay/initialWithdrawGoodsMoney. */
public class WithdrawalBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        /**
         * Null when the reply carries no bank object, so getBank().getCardCode() would then throw.
         */
        private BankData bank;
        private String tips;

        public BankData getBank() {
            return bank;
        }

        public String getTips() {
            return tips;
        }

        public static class BankData {
            private String cardCode;
            private String id;
            private String username;

            public String getCardCode() {
                return cardCode;
            }

            public String getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}
