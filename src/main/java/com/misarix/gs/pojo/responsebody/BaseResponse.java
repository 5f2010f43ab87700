package com.misarix.gs.pojo.responsebody;

/**
 * 接口返回的统一外层. result is 1 on success and 0 on failure; on failure error carries the
 * server's code and message. hasNext tells paged lists whether more pages follow.
 */
public class BaseResponse<T> {
    private int result;
    private T data;
    private ErrorBean error;
    private boolean hasNext;

    public int getResult() {
        return result;
    }

    public T getData() {
        return data;
    }

    public ErrorBean getError() {
        return error;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    /**
     * code is a string such as "1005" (login expired); message is shown to the user.
     */
    public static class ErrorBean {
        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
