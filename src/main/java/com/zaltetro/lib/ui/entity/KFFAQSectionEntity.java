/*
 * Pairs an FAQ section's id with its display title; FAQAdapter builds these from server rows.
 */
package com.zaltetro.lib.ui.entity;

/**
 * 常见问题分类
 */
public class KFFAQSectionEntity {

	private String id;

	private String content;

	public KFFAQSectionEntity(String id, String content) {
		this.id = id;
		this.content = content;
	}

	public String getId() {
		return id;
	}

	public String getContent() {
		return content;
	}
}
