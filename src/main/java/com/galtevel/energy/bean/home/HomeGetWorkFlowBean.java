/*
 * Models a server response whose data block carries four ticket groups, each wrapping a single
 * total; the fields have no setters and are filled reflectively from JSON keys named like the
 * fields.
 */
package com.galtevel.energy.bean.home;

/**
 * Work ticket counts by state for the home banner, in the server's envelope.
 */
public class HomeGetWorkFlowBean {
    private boolean success;
    private int failedCode;
    private String message;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public int getFailedCode() {
        return failedCode;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A group missing from the response leaves its field null, so callers must check it before
         * calling getTotal(); a group present without total reads as 0.
         */
        private TicketBean ticketWrite;
        private TicketBean ticketHandle;
        private TicketBean ticketConfirm;
        private TicketBean ticketTodayFinished;

        public TicketBean getTicketWrite() {
            return ticketWrite;
        }

        public TicketBean getTicketHandle() {
            return ticketHandle;
        }

        public TicketBean getTicketConfirm() {
            return ticketConfirm;
        }

        public TicketBean getTicketTodayFinished() {
            return ticketTodayFinished;
        }

        public static class TicketBean {
            private int total;

            public int getTotal() {
                return total;
            }
        }
    }
}
