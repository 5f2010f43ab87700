/*
 * Holds one set of supplementary examination results as strings. They cover blood and urine
 * routine tests, fasting glucose, lipids, HbA1c, kidney and liver function, hepatitis B markers,
 * imaging, ECG and fecal occult blood, each with a plain getter and setter. No value is parsed or
 * range-checked, so units and formats are whatever the sender supplied, and unset fields stay
 * null. Several field names start with a lowercase letter followed by capitals, and their
 * accessors capitalise that first letter, so mapping by field name and mapping by accessor name
 * give different keys.
 */
package com.misarix.gs.pojo.bean;

public class SupplementaryExamination {

	/**
	 * createTime : 补充检查的时间 bloodHgb : 血常规Hgb bloodPlt : 血常规Plt bloodWbc :
	 * 血常规Wbc bloodOther : 血常规其他 urinaGlucose : 尿常规尿糖 urinaProteinuria : 尿常规蛋白尿
	 * urinaKet : 尿常规酮体 urinaBld : 尿常规尿隐血 GLU : 空腹血糖 fatTc : 血脂总胆固醇(tc)
	 * fatTg : 血脂三酰甘油(tg) fatLdl : 血脂低密度脂蛋白(ldl) fatHdlC : 血脂高密度脂蛋白(hdl-c)
	 * hbA1c : 糖化血红蛋白(hbA1c) kidneyBun : 血尿酮血尿素氮(Bun) kidneyCr : 血尿酮肌酐(Cr) kidneyNa :
	 * 血尿酮钠离子(Na+) kidneyK : 血尿酮钾离子(K+) liverGpt : 肝功能谷丙转氨酶( 肝功能 ) liverGot : 肝功能天门冬氨酸(
	 * 肝功能 ) liverAlb : 肝功能白蛋白( 肝功能 ) liverTbil : 肝功能总胆红素( 肝功能 ) liverDbil :
	 * 肝功能结合胆红素( 肝功能 ) aLB : 乙肝血清标志物乙型肝炎表面抗原 HBsAg : 乙肝血清标志物-乙型肝炎表面抗体 bScan : B超 eCG :
	 * 心电图 sternum : 胸片 fOB : 大便潜血FOB id : id itemId : 老年人须定期检查项目的json字符串
	 */

	private String createTime;
	private String bloodHgb;
	private String bloodPlt;
	private String bloodWbc;
	private String bloodOther;
	private String urinaGlucose;
	private String urinaProteinuria;
	private String urinaKet;
	private String urinaBld;
	/**
	 * The field is gLU while the accessors are getGLU and setGLU. A mapper that reads field names
	 * sees the key gLU, but java.beans introspection of getGLU yields the property GLU, because
	 * decapitalising leaves a name unchanged when its first two letters are capitals.
	 */
	private String gLU;
	private String fatTc;
	private String fatTg;
	private String fatLdl;
	private String fatHdlC;
	private String hbA1c;
	private String kidneyBun;
	private String kidneyCr;
	private String kidneyNa;
	private String kidneyK;
	private String liverGpt;
	private String liverGot;
	private String liverAlb;
	private String liverTbil;
	private String liverDbil;
	/**
	 * aLB, hBsAg, bScan, eCG and fOB follow the same pattern as gLU. For example, getHBsAg gives
	 * the bean property HBsAg while the field is hBsAg, so renaming either side changes the key
	 * one kind of mapper produces.
	 */
	private String aLB;
	private String hBsAg;
	private String bScan;
	private String eCG;
	private String sternum;
	private String fOB;
	/**
	 * id is a String, unlike the int ids in the other beans of this package, so comparisons need
	 * equals rather than ==.
	 */
	private String id;
	private String papSmear;//妇科涂片  女性老人  65岁体检信息  验尿比较少观察到
	/**
	 * itemId holds the whole list of periodic check items as one JSON string. This class never
	 * parses it, so any reading of individual items happens outside this class.
	 */
	private String itemId;

	/**
	 * createTime is free text with no date format enforced here, so ordering records by it works
	 * only if every writer uses the same sortable format.
	 */
	public String getCreateTime() {
		return this.createTime;
	};

	public void setCreateTime(final String createTime) {
		this.createTime = createTime;
	}

	public String getBloodHgb() {
		return this.bloodHgb;
	}

	public void setBloodHgb(final String bloodHgb) {
		this.bloodHgb = bloodHgb;
	}

	public String getBloodPlt() {
		return this.bloodPlt;
	}

	public void setBloodPlt(final String bloodPlt) {
		this.bloodPlt = bloodPlt;
	}

	public String getBloodWbc() {
		return this.bloodWbc;
	}

	public void setBloodWbc(final String bloodWbc) {
		this.bloodWbc = bloodWbc;
	}

	public String getBloodOther() {
		return this.bloodOther;
	}

	public void setBloodOther(final String bloodOther) {
		this.bloodOther = bloodOther;
	}

	public String getUrinaGlucose() {
		return this.urinaGlucose;
	}

	public void setUrinaGlucose(final String urinaGlucose) {
		this.urinaGlucose = urinaGlucose;
	}

	public String getUrinaProteinuria() {
		return this.urinaProteinuria;
	}

	public void setUrinaProteinuria(final String urinaProteinuria) {
		this.urinaProteinuria = urinaProteinuria;
	}

	public String getUrinaKet() {
		return this.urinaKet;
	}

	public void setUrinaKet(final String urinaKet) {
		this.urinaKet = urinaKet;
	}

	public String getUrinaBld() {
		return this.urinaBld;
	}

	public void setUrinaBld(final String urinaBld) {
		this.urinaBld = urinaBld;
	}

	public String getGLU() {
		return this.gLU;
	}

	public void setGLU(final String gLU) {
		this.gLU = gLU;
	}

	public String getFatTc() {
		return this.fatTc;
	}

	public void setFatTc(final String fatTc) {
		this.fatTc = fatTc;
	}

	public String getFatTg() {
		return this.fatTg;
	}

	public void setFatTg(final String fatTg) {
		this.fatTg = fatTg;
	}

	public String getFatLdl() {
		return this.fatLdl;
	}

	public void setFatLdl(final String fatLdl) {
		this.fatLdl = fatLdl;
	}

	public String getFatHdlC() {
		return this.fatHdlC;
	}

	public void setFatHdlC(final String fatHdlC) {
		this.fatHdlC = fatHdlC;
	}

	public String getHbA1c() {
		return this.hbA1c;
	}

	public void setHbA1c(final String hbA1c) {
		this.hbA1c = hbA1c;
	}

	public String getKidneyBun() {
		return this.kidneyBun;
	}

	public void setKidneyBun(final String kidneyBun) {
		this.kidneyBun = kidneyBun;
	}

	public String getKidneyCr() {
		return this.kidneyCr;
	}

	public void setKidneyCr(final String kidneyCr) {
		this.kidneyCr = kidneyCr;
	}

	public String getKidneyNa() {
		return this.kidneyNa;
	}

	public void setKidneyNa(final String kidneyNa) {
		this.kidneyNa = kidneyNa;
	}

	public String getKidneyK() {
		return this.kidneyK;
	}

	public void setKidneyK(final String kidneyK) {
		this.kidneyK = kidneyK;
	}

	public String getLiverGpt() {
		return this.liverGpt;
	}

	public void setLiverGpt(final String liverGpt) {
		this.liverGpt = liverGpt;
	}

	public String getLiverGot() {
		return this.liverGot;
	}

	public void setLiverGot(final String liverGot) {
		this.liverGot = liverGot;
	}

	public String getLiverAlb() {
		return this.liverAlb;
	}

	public void setLiverAlb(final String liverAlb) {
		this.liverAlb = liverAlb;
	}

	public String getLiverTbil() {
		return this.liverTbil;
	}

	public void setLiverTbil(final String liverTbil) {
		this.liverTbil = liverTbil;
	}

	public String getLiverDbil() {
		return this.liverDbil;
	}

	public void setLiverDbil(final String liverDbil) {
		this.liverDbil = liverDbil;
	}

	public String getALB() {
		return this.aLB;
	}

	public void setALB(final String aLB) {
		this.aLB = aLB;
	}

	public String getHBsAg() {
		return this.hBsAg;
	}

	public void setHBsAg(final String hBsAg) {
		this.hBsAg = hBsAg;
	}

	public String getBScan() {
		return this.bScan;
	}

	public void setBScan(final String bScan) {
		this.bScan = bScan;
	}

	public String getECG() {
		return this.eCG;
	}

	public void setECG(final String eCG) {
		this.eCG = eCG;
	}

	public String getSternum() {
		return this.sternum;
	}

	public void setSternum(final String sternum) {
		this.sternum = sternum;
	}

	public String getFOB() {
		return this.fOB;
	}

	public void setFOB(final String fOB) {
		this.fOB = fOB;
	}

	public String getId() {
		return this.id;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public String getPapSmear() {
		return papSmear;
	}

	public void setPapSmear(String papSmear) {
		this.papSmear = papSmear;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	

}
