/*
 * Marker interface that inherits every ProgressListener callback without adding members.
 */
package gman.vedicastro.listener

interface NavaNayakaListener : ProgressListener
