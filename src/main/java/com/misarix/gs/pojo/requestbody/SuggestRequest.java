package com.misarix.gs.pojo.requestbody;

/**
 * 意见反馈. type is kept but not sent; HttpHelper sends origen, title and content.
 */
public class SuggestRequest extends BaseRequest {
    private String origen;//来源
    private String type;
    private String title;
    private String content;//反馈内容

    public SuggestRequest(String origen, String type, String title, String content) {
        this.origen = origen;
        this.type = type;
        this.title = title;
        this.content = content;
    }

    public String getOrigen() {
        return origen;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
