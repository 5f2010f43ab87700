/*
 * Abstract empty base class whose subclasses, such as DrugRemindRequest, inherit Serializable.
 */
package com.misarix.gs.pojo.requestbody;

import java.io.Serializable;

public abstract class BaseRequest implements Serializable {
}
