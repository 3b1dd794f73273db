package br.com.solmerix.office.core;

interface UnoUrlBuilder {

  public interface UnoUrlBuilderPort {

    UnoUrl build();

  }

  public interface UnoUrlBuilderHost {

		UnoUrlBuilderPort port(int value);

	}

	UnoUrlBuilderHost host(String value);

}
