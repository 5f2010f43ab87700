/*
 * Pairs an Account with a PlatUser in one Serializable holder; serializing it with a non-null
 * field also requires that field's class to be Serializable.
 */
package com.misarix.gs.pojo.bean;

import java.io.Serializable;

public class ThridLogin implements Serializable {
	private Account account;
	private PlatUser platUser;

	public PlatUser getPlatUser() {
		return this.platUser;
	}

	public void setPlatUser(final PlatUser platUser) {
		this.platUser = platUser;
	}

	public Account getAccount() {
		return this.account;
	}

	public void setAccount(final Account account) {
		this.account = account;
	}

}
