/*
 * Marks an executable unit as a command; it adds nothing to execute.
 */
package br.com.solmerix.office.core;

public interface Command extends CanBeExecuted {

}
