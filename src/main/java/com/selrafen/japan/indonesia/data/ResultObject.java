/*
 * Holds one dictionary row as plain strings set through setters; the search fills id, Indonesian,
 * kanji from the japanese column and romaji, and the adapter reads them back.
 */
package com.selrafen.japan.indonesia.data;

public class ResultObject {
	/**
	 * Fields never set stay null; getJapanese returns japan, which is separate from kanji.
	 */
	String id, indonesia, japan, romaji, kanji, pronounce, keyword;
	
	public void setId(String id){
		this.id = id;
	}
	public void setIndonesia(String indonesia){
		this.indonesia = indonesia;
	}
	public void setJapan(String japan){
		this.japan = japan;
	}
	public void setRomaji(String romaji){
		this.romaji = romaji;
	}
	public void setKanji(String kanji){
		this.kanji = kanji;
	}
	public void setPronounce(String pronounce){
		this.pronounce = pronounce;
	}
	public void setKeyword(String keyword){
		this.keyword = keyword;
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
	public String getJapanese() {
		return japan;
	}
}
