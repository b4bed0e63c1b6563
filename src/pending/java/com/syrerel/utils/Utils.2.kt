/*
 * Declares top-level, late-initialized relationship tables for nine bodies, Sun through Ketu. Each
 * body has friend, enemy and neutral string lists plus a nested PermList map. A final list holds
 * maps of that same nested shape. No value is set here, so each table must be assigned before it
 * is read.
 */
package com.syrerel.utils

// Planet tests for debilitation, exaltation, enemy signs, friendly houses and natural houses,
// plus the relationship tables.

lateinit var map: HashMap<String, List<String>>
/**
 * The setter is private, so only code in this same file can assign these properties, while other
 * files can only read them; reading one before assignment throws
 * UninitializedPropertyAccessException.
 */
lateinit var sunFrnd: List<String>
    private set
lateinit var sunEnemy: List<String>
    private set
lateinit var sunNeutral: List<String>
    private set
/**
 * Two-level map: an outer string key leads to an inner map from string keys to string lists, and
 * every other body's PermList has this same shape.
 */
lateinit var sunPermList: HashMap<String, HashMap<String, List<String>>>
    private set
lateinit var moonFrnd: List<String>
    private set
lateinit var moonEnemy: List<String>
    private set
lateinit var moonNeutral: List<String>
    private set
lateinit var moonPermList: HashMap<String, HashMap<String, List<String>>>
    private set
lateinit var marsFrnd: List<String>
    private set
lateinit var marsEnemy: List<String>
    private set
lateinit var marsNeutral: List<String>
    private set
lateinit var marsPermList: HashMap<String, HashMap<String, List<String>>>
    private set
lateinit var mercuryFrnd: List<String>
    private set
lateinit var mercuryEnemy: List<String>
    private set
lateinit var mercuryNeutral: List<String>
    private set
lateinit var mercuryPermList: HashMap<String, HashMap<String, List<String>>>
    private set
lateinit var jupiterFrnd: List<String>
    private set
lateinit var jupiterEnemy: List<String>
    private set
lateinit var jupiterNeutral: List<String>
    private set
lateinit var jupiterPermList: HashMap<String, HashMap<String, List<String>>>
    private set
lateinit var venusFrnd: List<String>
    private set
lateinit var venusEnemy: List<String>
    private set
lateinit var venusNeutral: List<String>
    private set
lateinit var venusPermList: HashMap<String, HashMap<String, List<String>>>
    private set
lateinit var saturnFrnd: List<String>
    private set
lateinit var saturnEnemy: List<String>
    private set
lateinit var saturnNeutral: List<String>
    private set
lateinit var saturnPermList: HashMap<String, HashMap<String, List<String>>>
    private set
lateinit var rahuFrnd: List<String>
    private set
lateinit var rahuEnemy: List<String>
    private set
lateinit var rahuNeutral: List<String>
    private set
lateinit var rahuPermList: HashMap<String, HashMap<String, List<String>>>
    private set
lateinit var ketuFrnd: List<String>
    private set
lateinit var ketuEnemy: List<String>
    private set
lateinit var ketuNeutral: List<String>
    private set
lateinit var ketuPermList: HashMap<String, HashMap<String, List<String>>>
    private set
/**
 * Unlike the per-body tables, this list keeps a public setter, so any file may replace it; its
 * elements share the PermList map type.
 */
lateinit var permanentRelationship: ArrayList<HashMap<String, HashMap<String, List<String>>>>

