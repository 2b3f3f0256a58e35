/*
 * Callback that receives a page's title and menu entry; PridaRel implements it.
 */
package com.pridarel.game;

public interface l {
	void a(String title, String menuTitle, String menuUrl);
}
