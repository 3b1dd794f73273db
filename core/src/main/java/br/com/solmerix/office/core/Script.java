/*
 * Marks an executable unit as a script, which OfficeServer accepts alongside commands.
 */
package br.com.solmerix.office.core;

public interface Script extends CanBeExecuted {

}
