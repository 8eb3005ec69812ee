package com.selrafen.japan.indonesia.data;

/**
 * One dic row. Main fills only id, indonesia, kanji and romaji. japan, pronounce and keyword stay
 * null for those rows.
 */
public class ResultObject {
	String id, indonesia, japan, romaji, kanji, pronounce, keyword;
	
	public void setId(String id){
		this.id = id;
	}
	public void setIndonesia(String id){
		this.indonesia = id;
	}
	public void setJapan(String id){
		this.japan = id;
	}
	public void setRomaji(String id){
		this.romaji = id;
	}
	public void setKanji(String id){
		this.kanji = id;
	}
	public void setPronounce(String id){
		this.pronounce = id;
	}
	public void setKeyword(String id){
		this.keyword = id;
	}
	public String getIndonesia(){
		return indonesia;
	}
	public String getRomaji(){
		return romaji;
	}
	public String getKanji(){
		return kanji;
	}
	public String getPronounce(){
		return pronounce;
	}
	public String getKeyword(){
		return keyword;
	}
	public String getId(){
		return id;
	}
	/**
	 * Returns japan, not kanji, so rows built by Main give null here.
	 */
	public String getJapanese() {
		return japan;
	}
}
