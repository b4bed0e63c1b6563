/*
 * Declares JyothisReferenceViewModelFactory, a class with no members.
 */
package gman.vedicastro.offline.dashboard.ui.jyothisreference

class JyothisReferenceViewModelFactory
